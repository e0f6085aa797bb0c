// Plinth preview runtime: runs a project's TSX/JS/CSS files in this page. The app calls window.Plinth.load,
// exportHtml and setSelectMode, and reads what the page posts to its PlinthBridge JavaScript interface.
// Everything it needs comes from esm.sh (the app caches it): Sucrase turns each file into CommonJS that
// runs here, Tailwind CSS v3 (its JIT compiler in the browser) builds the styles from the project's files.

const ESM = 'https://esm.sh/';
const SUCRASE = ESM + 'sucrase@3.35.0';
const TAILWIND = ESM + '@mhsdesign/jit-browser-tailwindcss@0.4.2';
// The packages the system prompt offers, pinned; any other package is asked of esm.sh by its name.
const PINS = { react: 'react@18.3.1', 'react-dom': 'react-dom@18.3.1', 'react-router': 'react-router@6.30.1',
  'react-router-dom': 'react-router-dom@6.30.1', 'framer-motion': 'framer-motion@11.18.2', 'lucide-react': 'lucide-react@0.468.0' };
const ENTRIES = ['src/main.tsx', 'src/main.jsx', 'src/main.js', 'src/index.tsx'];
const html = document.documentElement;
const pick = Object.assign(document.createElement('div'), { id: 'plinth-pick' });

let current = 0, quiet = false, errors = 0, failed = false, picking = false, last = null, roots = [];

const post = message => { try { window.PlinthBridge && window.PlinthBridge.postMessage(JSON.stringify(message)); } catch (e) {} };
const fail = (kind, message, file) => Object.assign(new Error(message), { kind, plinthFile: file });

// React and react-dom are pinned for every package, so the page has one React.
function packageUrl(spec) {
  const [, name, rest] = /^((?:@[^/]+\/)?[^/]+)(.*)$/.exec(spec);
  return ESM + (PINS[name] || name) + rest + (name === 'react' ? '' : '?deps=' + PINS.react + ',' + PINS['react-dom']);
}

function report(kind, error, componentStack, file) {
  const message = String((error && error.message) || error);
  file = file || (error && error.plinthFile) || (/\b(src\/[\w./@-]+\.[jt]sx?)/.exec(String(error && error.stack)) || [])[1] || '';
  errors++;
  post({ type: 'error', kind, message, file, componentStack: componentStack || '', load: current });
  if (!quiet) {
    const box = document.getElementById('plinth-error') || document.body.appendChild(Object.assign(document.createElement('div'), { id: 'plinth-error' }));
    box.textContent += (box.textContent ? '\n\n' : '') + (file ? file + ': ' : '') + message;
  }
}

// A project path for an import, '' when the file is missing, null for a package.
function resolve(files, from, spec) {
  let parts;
  if (spec.startsWith('@/')) parts = ['src'];
  else if (spec.startsWith('/')) parts = [];
  else if (spec.startsWith('.')) parts = from.split('/').slice(0, -1);
  else return null;
  for (const part of spec.replace(/^@\//, '').split('/')) part === '..' ? parts.pop() : part && part !== '.' && parts.push(part);
  const base = parts.join('/');
  return ['', '.tsx', '.ts', '.jsx', '.js', '.json', '/index.tsx', '/index.ts', '/index.jsx', '/index.js'].map(x => base + x).find(p => p in files) || '';
}

// Icons that lucide-react doesn't have become CircleHelp; the fixed file goes back to the app.
async function repairIcons(files) {
  let icons = null;
  for (const path of Object.keys(files)) {
    const source = files[path];
    if (!/\.[jt]sx?$/.test(path) || !/from\s*['"]lucide-react['"]/.test(source)) continue;
    icons = icons || await import(packageUrl('lucide-react'));
    const fixed = source.replace(/import\s*\{([^}]*)\}\s*from\s*(['"])lucide-react\2/g, (statement, names) => statement.replace(names,
      names.split(',').map(item => {
        const m = /^(\s*)(\w+)(?:\s+as\s+(\w+))?(\s*)$/.exec(item);
        return m && !(m[2] in icons) && !/^Lucide|Props$/.test(m[2]) ? m[1] + 'CircleHelp as ' + (m[3] || m[2]) + m[4] : item;
      }).join(',')));
    if (fixed !== source) {
      files[path] = fixed;
      post({ type: 'repair', file: path, content: fixed, line: source.slice(0, source.indexOf('lucide-react')).split('\n').length, load: current });
    }
  }
}

// Compiles the files reachable from the entry and builds the styles; nothing runs yet.
async function build(files) {
  const { transform } = await import(SUCRASE);
  const tailwind = await import(TAILWIND);
  if (!quiet) await repairIcons(files);
  const entry = ENTRIES.find(p => p in files) || ENTRIES[0];
  if (!(entry in files)) {
    files[entry] = "import { createRoot } from 'react-dom/client';\nimport App from './App';\n" + ('src/index.css' in files ? "import './index.css';\n" : '') +
      "createRoot(document.getElementById('root')!).render(<App />);\n";
  }
  const mods = {}, urls = { react: packageUrl('react') }, css = [];
  const visit = path => {
    if (path in mods) return;
    mods[path] = '';
    const source = files[path];
    if (/\.css$/.test(path)) return void css.push(source);
    if (/\.json$/.test(path)) return void (mods[path] = 'module.exports = ' + source);
    if (!/\.[mc]?[jt]sx?$/.test(path)) {
      return void (mods[path] = 'exports.__esModule = true; exports.default = ' + JSON.stringify(/\.svg$/.test(path) ? 'data:image/svg+xml,' + encodeURIComponent(source) : source));
    }
    let code;
    try {
      code = transform(source, { transforms: /\.[mc]?ts$/.test(path) ? ['typescript', 'imports'] : ['typescript', 'jsx', 'imports'],
        jsxRuntime: 'automatic', production: true }).code;
    } catch (e) {
      throw fail('compile', e.message, path);
    }
    mods[path] = code.replace(/\brequire\((['"])([^'"\n]+)\1\)/g, (call, quote, spec) => {
      const target = resolve(files, path, spec);
      if (target === null) {
        urls[spec] = packageUrl(spec);
        return call;
      }
      if (!target) throw fail('import', 'Cannot find "' + spec + '" imported by ' + path, path);
      visit(target);
      return 'require(' + JSON.stringify(target) + ')';
    });
  };
  visit(entry);

  const configFile = ['tailwind.config.js', 'tailwind.config.ts', 'tailwind.config.cjs'].find(p => p in files);
  const config = { exports: {} };
  if (configFile) {
    try {
      new Function('require', 'module', 'exports', transform(files[configFile], { transforms: ['typescript', 'imports'] }).code)(() => ({}), config, config.exports);
    } catch (e) {
      throw fail('compile', e.message, configFile);
    }
  }
  // The files are the content Tailwind scans; plugins can't load here.
  const { content, plugins, ...tailwindConfig } = (config.exports.__esModule ? config.exports.default : config.exports) || {};
  let sheet = css.join('\n');
  if (!/@tailwind/.test(sheet)) sheet = '@tailwind base;\n@tailwind components;\n@tailwind utilities;\n' + sheet;
  const styles = await tailwind.createTailwindcss({ tailwindConfig }).generateStylesFromContent(sheet,
    Object.keys(files).filter(p => /\.([jt]sx?|html)$/.test(p)).map(p => files[p]));
  return { mods, entry, urls, styles };
}

// Loads the packages, then runs the entry. Self-contained: exportHtml writes it into the published page.
async function start(app, adapt) {
  const pkgs = {}, cache = {};
  await Promise.all(Object.keys(app.urls).map(async spec => {
    try {
      pkgs[spec] = Object.assign({ __esModule: true }, await import(app.urls[spec]));
    } catch (e) {
      throw Object.assign(new Error('Cannot load the package "' + spec + '": ' + e.message), { kind: 'import' });
    }
  }));
  if (adapt && adapt(pkgs) === false) return;
  const require = key => {
    if (!(key in app.mods)) return pkgs[key];
    if (!cache[key]) {
      const module = cache[key] = { exports: {} };
      try {
        new Function('require', 'module', 'exports', app.mods[key] + '\n//# sourceURL=' + key)(require, module, module.exports);
      } catch (e) {
        if (e instanceof Error && !e.plinthFile) e.plinthFile = key;
        throw e;
      }
    }
    return cache[key].exports;
  };
  require(app.entry);
}

// Every root the app creates renders inside an error boundary, so a render error names its components.
function guard(client, React) {
  class Boundary extends React.Component {
    constructor(props) { super(props); this.state = { error: null }; }
    static getDerivedStateFromError(error) { return { error }; }
    componentDidCatch(error, info) { failed = true; report('render', error, info.componentStack); }
    render() { return this.state.error ? null : this.props.children; }
  }
  const createRoot = (element, options) => {
    const root = client.createRoot(element, options), render = root.render.bind(root);
    roots.push(root);
    root.render = node => render(React.createElement(Boundary, null, node));
    return root;
  };
  return { ...client, createRoot, default: { ...client.default, createRoot } };
}

function mount(app, id) {
  return start(app, pkgs => {
    if (id !== current) return false;
    for (const root of roots.splice(0)) try { root.unmount(); } catch (e) {}
    html.style.overflowX = '';
    document.body.removeAttribute('style');
    document.body.replaceChildren(Object.assign(document.createElement('div'), { id: 'root' }));
    (document.getElementById('plinth-css') || document.head.appendChild(Object.assign(document.createElement('style'), { id: 'plinth-css' }))).textContent = app.styles;
    if (pkgs['react-dom/client']) pkgs['react-dom/client'] = guard(pkgs['react-dom/client'], pkgs.react.default || pkgs.react);
  });
}

async function load(json, id, options) {
  current = id;
  quiet = !!(options && options.quiet);
  errors = 0;
  failed = false;
  post({ type: 'status', status: 'loading', load: id });
  if (!quiet) document.getElementById('plinth-error')?.remove();
  let app = null;
  try {
    app = await build(JSON.parse(json));
    if (id !== current) return;
    await mount(app, id);
  } catch (e) {
    if (id !== current) return;
    failed = true;
    report(e.kind || 'runtime', e, '', e.plinthFile);
  }
  // Render and effect errors arrive after the entry has run.
  await new Promise(done => setTimeout(done, 300));
  if (id !== current) return;
  post({ type: 'status', status: failed ? 'error' : 'ok', errors, load: id });
  if (!failed) {
    last = app;
    fit();
  }
}

// A page wider than the screen is clipped to it; the app logs what stuck out.
function fit() {
  const width = innerWidth, scrollWidth = html.scrollWidth;
  if (scrollWidth <= width + 1) return;
  const offenders = [...document.body.querySelectorAll('*')].filter(el => el.getBoundingClientRect().right > width + 1).slice(-5)
    .map(el => el.tagName.toLowerCase() + (typeof el.className === 'string' && el.className.trim() ? '.' + el.className.trim().split(/\s+/).slice(0, 3).join('.') : ''));
  html.style.overflowX = document.body.style.overflowX = 'hidden';
  post({ type: 'fit', scrollWidth, innerWidth: width, after: html.scrollWidth, offenders });
}

function exportHtml(name) {
  if (!last) return null;
  const escape = s => String(s).replace(/[&<>"]/g, c => '&#' + c.charCodeAt(0) + ';');
  const data = JSON.stringify({ mods: last.mods, entry: last.entry, urls: last.urls }).replace(/</g, '\\u003c');
  return '<!doctype html>\n<html lang="en">\n<head>\n<meta charset="utf-8">\n<meta name="viewport" content="width=device-width, initial-scale=1">\n' +
    '<title>' + escape(name) + '</title>\n<style>\n' + last.styles.replace(/<\/style/gi, '<\\/style') + '\n</style>\n</head>\n<body>\n<div id="root"></div>\n' +
    '<script type="module">\nwindow.plinthSecret = () => "";\n(' + start + ')(' + data + ');\n</script>\n</body>\n</html>\n';
}

function selector(el) {
  const parts = [];
  for (; el && el.nodeType === 1 && el !== document.body; el = el.parentElement) {
    if (el.id) {
      parts.unshift('#' + el.id);
      break;
    }
    let n = 1;
    for (let sibling = el; (sibling = sibling.previousElementSibling);) if (sibling.tagName === el.tagName) n++;
    parts.unshift(el.tagName.toLowerCase() + ':nth-of-type(' + n + ')');
  }
  return parts.join(' > ');
}

function setSelectMode(on) {
  picking = !!on;
  pick.style.display = 'none';
  html.style.cursor = picking ? 'crosshair' : '';
}

addEventListener('mouseover', e => {
  if (!picking) return;
  const r = e.target.getBoundingClientRect();
  Object.assign(pick.style, { display: 'block', left: r.left + 'px', top: r.top + 'px', width: r.width + 'px', height: r.height + 'px' });
  document.body.appendChild(pick);
}, true);

addEventListener('click', e => {
  if (!picking) return;
  e.preventDefault();
  e.stopPropagation();
  const el = e.target;
  setSelectMode(false);
  post({ type: 'select', selector: selector(el), tag: el.tagName.toLowerCase(), text: (el.innerText || el.textContent || '').trim().slice(0, 300),
    html: el.outerHTML.slice(0, 1500) });
}, true);

addEventListener('error', e => report('runtime', e.error || e.message));
addEventListener('unhandledrejection', e => report('runtime', e.reason));

const show = a => typeof a === 'string' ? a : a instanceof Error ? a.stack || a.message : (() => { try { return String(JSON.stringify(a)); } catch (e) { return String(a); } })();
for (const level of ['log', 'info', 'warn', 'error', 'debug']) {
  const original = console[level].bind(console);
  console[level] = (...args) => {
    original(...args);
    post({ type: 'console', level: level === 'warn' || level === 'error' ? level : 'info', text: args.map(show).join(' ').slice(0, 4000), load: current });
  };
}

// Phone or desktop width: ?vw= is the layout width, ?dw= the device width it is scaled to.
const params = new URLSearchParams(location.search), vw = +params.get('vw'), dw = +params.get('dw');
if (vw) document.querySelector('meta[name=viewport]').content = 'width=' + vw + (dw ? ', initial-scale=' + (dw / vw).toFixed(4) : '');

import(SUCRASE).catch(() => {});
import(TAILWIND).catch(() => {});
window.Plinth = { load, exportHtml, setSelectMode };
post({ type: 'status', status: 'ready', load: 0 });
